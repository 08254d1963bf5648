"""Prints res/values/public.xml: one <public> per entry of R.java whose resource exists, so aapt
gives it R.java's number. Usage: public.py R.java RES_DIR..."""
import os, re, sys

src = open(sys.argv[1], encoding='utf-8').read()
defined = set()
for res in sys.argv[2:]:
    for folder, _, names in os.walk(res):
        kind = os.path.basename(folder).split('-')[0]
        for name in names:
            if kind == 'values':
                text = open(os.path.join(folder, name), encoding='utf-8').read()
                for tag, typ, n in re.findall(r'<(\w+)(?: type="(\w+)")? name="([^"]+)"', text):
                    if tag != 'attr':
                        defined.add(((typ or tag).replace('-array', ''), n.replace('.', '_')))
            else:
                defined.add((kind, name.split('.')[0]))
print('<?xml version="1.0" encoding="utf-8"?>\n<resources>')
for kind, body in re.findall(r'static final class (\w+) \{(.*?)\n    \}', src, re.S):
    for name, number in re.findall(r'int (\w+) = (0x[0-9a-fA-F]+)', body):
        if (kind, name) in defined:
            print(f'    <public type="{kind}" name="{name}" id="{number}"/>')
# Colours the code gives by number, which R.java lacks: the question fragments' wrong answer
# (2131034157), BaseListActivity's refresh spinner (2131034155), LookBigPicAct's status bar (2131034153).
print('    <public type="color" name="color_wrong_answer" id="0x7f05002d"/>')
print('    <public type="color" name="color_refresh" id="0x7f05002b"/>')
print('    <public type="color" name="color_big_pic" id="0x7f050029"/>')
print('</resources>')
